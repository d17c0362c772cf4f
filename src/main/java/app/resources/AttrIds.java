/*
 * Holds int values as public static fields read through the class name. Every value here also
 * appears in the array StyleableIds.y0, and reading the fields from a to z and then A to K gives a
 * strictly ascending sequence.
 */
package app.resources;

/**
 * The class is abstract and declares only static fields, so it is used without creating an
 * instance. The fields are not final, which makes them not compile-time constants: a Java compiler
 * does not inline them into callers, and they cannot serve as case labels in a switch.
 */
public abstract class AttrIds {
  public static int A = 2130969220;

  public static int B = 2130969221;

  public static int C = 2130969358;

  public static int D = 2130969395;

  public static int E = 2130969397;

  public static int F = 2130969422;

  public static int G = 2130969423;

  public static int H = 2130969457;

  public static int I = 2130969578;

  public static int J = 2130969634;

  public static int K = 2130969635;

  public static int a = 2130968580;

  public static int b = 2130968581;

  public static int c = 2130968583;

  public static int d = 2130968587;

  public static int e = 2130968588;

  public static int f = 2130968602;

  public static int g = 2130968606;

  public static int h = 2130968609;

  public static int i = 2130968610;

  public static int j = 2130968619;

  public static int k = 2130968620;

  public static int l = 2130968621;

  public static int m = 2130968636;

  public static int n = 2130968707;

  public static int o = 2130968734;

  public static int p = 2130968744;

  public static int q = 2130968799;

  public static int r = 2130968801;

  public static int s = 2130968803;

  public static int t = 2130968804;

  public static int u = 2130968805;

  public static int v = 2130968836;

  public static int w = 2130968908;

  public static int x = 2130968934;

  public static int y = 2130968940;

  public static int z = 2130969079;
}
