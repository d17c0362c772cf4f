/*
 * Holds four int values as public static fields, ascending from a to d.
 */
package app.resources;

public abstract class StringIds {
  public static int a = 2131820549;

  public static int b = 2131821054;

  public static int c = 2131821066;

  public static int d = 2131821067;
}
