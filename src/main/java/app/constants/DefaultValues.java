package app.constants;

/** Default units: the glucose unit strings the range table and prefs use, and the BMI height and weight units. */
public final class DefaultValues {
    public static final String mgDlRange = "mg/dL";
    public static final String mmolLRange = "mmol/L";
    public static final String defaultUnit = mgDlRange;
    /** The BMI height unit shown beside heights. */
    public static final String cmUnit = "cm";
    /** The BMI weight unit shown beside weights. */
    public static final String kgUnit = "kg";
    public static final String defaultHeightUnit = cmUnit;
    public static final String defaultWeightUnit = kgUnit;
}
