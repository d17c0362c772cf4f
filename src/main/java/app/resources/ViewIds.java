/*
 * Holds forty-two int values as public static fields read through the class name. Read from a to z
 * and then A to P, the values strictly ascend: z is 2131362241 and A continues at 2131362242. The
 * fields are not final, so they are not compile-time constants.
 */
package app.resources;

/**
 * The abstract class declares only static fields and is used without an instance.
 */
public abstract class ViewIds {
  public static int A = 2131362242;

  public static int B = 2131362243;

  public static int C = 2131362244;

  public static int D = 2131362245;

  public static int E = 2131362246;

  public static int F = 2131362255;

  public static int G = 2131362270;

  public static int H = 2131362273;

  public static int I = 2131362291;

  public static int J = 2131362292;

  public static int K = 2131362315;

  public static int L = 2131362316;

  public static int M = 2131362331;

  public static int N = 2131362332;

  public static int O = 2131362333;

  public static int P = 2131362336;

  /**
   * The lowercase fields hold the smaller values; every one of them is below A.
   */
  public static int a = 2131361845;

  public static int b = 2131361846;

  public static int c = 2131361847;

  public static int d = 2131361850;

  public static int e = 2131361851;

  public static int f = 2131361853;

  public static int g = 2131361857;

  public static int h = 2131361859;

  public static int i = 2131361860;

  public static int j = 2131361869;

  public static int k = 2131361906;

  public static int l = 2131361961;

  public static int m = 2131361962;

  public static int n = 2131361970;

  public static int o = 2131361971;

  public static int p = 2131361977;

  public static int q = 2131362017;

  public static int r = 2131362054;

  public static int s = 2131362128;

  public static int t = 2131362195;

  public static int u = 2131362233;

  public static int v = 2131362234;

  public static int w = 2131362235;

  public static int x = 2131362239;

  public static int y = 2131362240;

  /**
   * The largest lowercase value, one less than A.
   */
  public static int z = 2131362241;
}
