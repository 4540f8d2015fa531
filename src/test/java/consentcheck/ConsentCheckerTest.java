package consentcheck;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ConsentCheckerTest {

    @Test
    public void positionsAreOneBasedAndMissingPositionsRefuse() {
        assertTrue(ConsentChecker.isBitSet("10", 1));
        assertFalse(ConsentChecker.isBitSet("10", 2));
        assertTrue(ConsentChecker.isBitSet("01", 2));
        assertFalse(ConsentChecker.isBitSet("01", 3));
        assertFalse(ConsentChecker.isBitSet("", 1));
        // only '1' grants: other characters do not
        assertFalse(ConsentChecker.isBitSet("x", 1));
    }

    @Test
    public void consentNeedsEveryPurposeAndTheVendor() {
        assertTrue(ConsentChecker.hasConsentFor("1011", Arrays.asList(1, 3, 4), true));
        assertFalse(ConsentChecker.hasConsentFor("1011", Arrays.asList(1, 3, 4), false));
        assertFalse(ConsentChecker.hasConsentFor("1001", Arrays.asList(1, 3, 4), true));
        assertFalse(ConsentChecker.hasConsentFor("101", Arrays.asList(1, 3, 4), true));
        // no purposes asked: the vendor alone decides
        assertTrue(ConsentChecker.hasConsentFor("", Collections.<Integer>emptyList(), true));
        assertFalse(ConsentChecker.hasConsentFor("", Collections.<Integer>emptyList(), false));
    }

    @Test
    public void eachPurposeNeedsConsentOrInterestPairedWithTheVendorsOwn() {
        // purpose 2 by consent, purpose 7 by legitimate interest
        assertTrue(ConsentChecker.hasConsentOrInterestFor(Arrays.asList(2, 7), "0100000", "0000001", true, true));
        // interest bit set but the vendor has no legitimate interest
        assertFalse(ConsentChecker.hasConsentOrInterestFor(Arrays.asList(2, 7), "0100000", "0000001", true, false));
        // consent bit set but the vendor has no consent, and no interest bit for that purpose
        assertFalse(ConsentChecker.hasConsentOrInterestFor(Arrays.asList(2, 7), "0100000", "0000001", false, true));
        // the purpose consent string does not stand in for the interest string
        assertFalse(ConsentChecker.hasConsentOrInterestFor(Collections.singletonList(7), "0000001", "", false, true));
        assertTrue(ConsentChecker.hasConsentOrInterestFor(Collections.<Integer>emptyList(), "", "", false, false));
    }
}
