/*
 * Holds thirteen int values as public static fields that ascend from a to m.
 */
package app.resources;

/**
 * The fields are not final, so each read fetches the current value rather than an inlined
 * constant.
 */
public abstract class DimenIds {
  public static int a = 2131165206;

  public static int b = 2131165207;

  public static int c = 2131165225;

  public static int d = 2131165226;

  public static int e = 2131165238;

  public static int f = 2131165239;

  public static int g = 2131165243;

  public static int h = 2131165244;

  public static int i = 2131165245;

  public static int j = 2131165793;

  public static int k = 2131165794;

  public static int l = 2131165796;

  public static int m = 2131165797;
}
