/*
 * Holds a fixed table of twelve integer attribute IDs, listed in ascending order.
 */
package app.ui.attrs;

public abstract class StyleableAttrs {

  public static final int[] attrIds = new int[] {
      16842948, 16842987, 16842993,
      2130969157, 2130969158, 2130969159,
      2130969160, 2130969161, 2130969344,
      2130969679, 2130969776, 2130969795
  };
}
