/*
 * Holds two attribute ids in one static array; the abstract class has nothing else.
 */
package app.ui.theme;

public abstract class ThemeAttrs {

  // Attribute resource ids.
  public static final int[] attrIds = {
      2130968745,
      2130968746,
  };
}
