// Stand-in for android.arch.lifecycle:livedata-core 1.1.1 (not served): a value that tells its observers when
// it changes; observers are active from observe() until removeObserver().
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;
    private boolean set;

    /**
     * The owner is ignored in this stub, so the observer is active at once and gets any set value
     * immediately, unlike LiveData, which follows the owner's lifecycle.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (observers.size() == 1) {
            onActive();
        }
        if (set) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        if (observers.remove(observer) && observers.isEmpty()) {
            onInactive();
        }
    }

    protected void setValue(T value) {
        this.value = value;
        set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public T getValue() {
        return value;
    }

    public boolean hasActiveObservers() {
        return !observers.isEmpty();
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }
}
