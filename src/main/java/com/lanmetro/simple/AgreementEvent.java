package com.lanmetro.simple;

/**
 * Posted when the user agrees to the user agreement and privacy policy, or refuses them.
 */
public class AgreementEvent {
    /**
     * True when agreed, false when refused.
     */
    private final boolean agree;

    public AgreementEvent(boolean agree) {
        this.agree = agree;
    }

    public boolean isAgree() {
        return agree;
    }
}
