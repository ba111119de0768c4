/*
 * Applies one animation tick to the fragment's shared fields: it advances tick, shows it on the
 * bar and as a percentage, and slides the label by progressStep while the label still fits.
 */
package com.example.ui.fragment;

// UI更新任务
public class ProgressUpdateTask implements Runnable {
    public final ProgressAnimator animator;

    public ProgressUpdateTask(ProgressAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.fragment.tick++;
        animator.fragment.progressBar.setProgress(animator.fragment.tick);
        // A progress of -1 means there was no goal or no change, so the label stays at 0%.
        if (animator.progress == -1) {
            animator.fragment.progressText.setText(String.format("%d", 0) + "%");
        } else {
            animator.fragment.progressText.setText(String.format("%d", animator.fragment.tick) + "%");
        }

        animator.fragment.barOffset = animator.fragment.progressLayout.getWidth();
        if (animator.fragment.tick != 1 && animator.fragment.tick != 2 ) {
            animator.fragment.translationX = animator.fragment.translationX + animator.fragment.progressStep;
        }

        // Example: with a 500 px bar, no padding and a 60 px label, the label stops moving once
        // translationX passes 440.
        if (animator.fragment.barOffset + animator.fragment.translationX <= animator.fragment.layoutWidth - animator.fragment.progressLayout.getPaddingRight()) {
            animator.fragment.progressLayout.setTranslationX(animator.fragment.translationX);
        }
    }
}
