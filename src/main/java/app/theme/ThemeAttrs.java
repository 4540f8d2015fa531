/*
 * Holds one shared table of twelve attribute resource ids, in ascending order.
 */
package app.theme;

public abstract class ThemeAttrs {

  /**
   * Entries are read by position, so their order matters.
   */
  public static final int[] attrIds =
      new int[] {
        0x010100c4,
        0x010100eb,
        0x010100f1,
        0x7f0401c0,
        0x7f0401c1,
        0x7f0401c2,
        0x7f0401c3,
        0x7f0401c4,
        0x7f04025d,
        0x7f0403b1,
        0x7f0403fc,
        0x7f04040b,
      };
}
