package constants;

/** The two glucose units as the add, history and target screens show and compare them. */
public final class DefaultValues {
    public static final String UNIT_MG_DL = app.constants.DefaultValues.mgDlRange;
    public static final String UNIT_MMOL_L = app.constants.DefaultValues.mmolLRange;
    public static final String DEFAULT_UNIT = UNIT_MG_DL;
}
