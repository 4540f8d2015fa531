package consentcheck;

import android.content.Context;

import java.util.List;

/**
 * Reads the IAB TCF strings the consent platform stores (IABTCF_PurposeConsents, ...): each is a
 * string of '0'/'1' where position n-1 holds purpose or vendor n.
 */
public final class ConsentChecker {
    public static final Object LOCK = new Object();
    public static volatile ConsentChecker instance;

    public final Context context;

    public ConsentChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    // True when the 1-based position index of the binary string is '1'.
    public static boolean isBitSet(String bits, int index) {
        return bits.length() >= index && bits.charAt(index - 1) == '1';
    }

    // Every purpose has consent, and the vendor has consent.
    public static boolean hasConsentFor(String purposeConsents, List<Integer> purposes, boolean vendorConsent) {
        for (int purpose : purposes) {
            if (!isBitSet(purposeConsents, purpose)) {
                return false;
            }
        }
        return vendorConsent;
    }

    // Every purpose has either consent (with vendor consent) or legitimate interest (with vendor
    // legitimate interest).
    public static boolean hasConsentOrInterestFor(List<Integer> purposes, String purposeConsents, String purposeInterests, boolean vendorConsent, boolean vendorInterest) {
        for (int purpose : purposes) {
            boolean byConsent = vendorConsent && isBitSet(purposeConsents, purpose);
            boolean byInterest = vendorInterest && isBitSet(purposeInterests, purpose);
            if (!byConsent && !byInterest) {
                return false;
            }
        }
        return true;
    }
}
