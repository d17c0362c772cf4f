/*
 * Holds two kinds of public static fields: small int values, all between 0 and 126, and int
 * arrays. Fields declared without an initializer hold 0, the Java default. Every non-empty array
 * lists its values in ascending order, so any values below 2130968578 come before the larger ones.
 * Several values are shared between arrays, and y0 contains every value declared in AttrIds.
 */
package app.resources;

/**
 * Abstract and made up of static members only, so it is used without an instance. None of the
 * fields is final: the ints are not compile-time constants, and the arrays are shared objects
 * whose elements every reader sees the same way.
 */
public abstract class StyleableIds {
  /**
   * Many small values repeat under different names, e.g. 2 appears in A, A2, B3, F3, I, R and
   * others, so equal values alone do not tie two fields together.
   */
  public static int A = 2;

  public static int A0 = 1;

  public static int A1 = 4;

  public static int A2 = 2;

  public static int A3 = 1;

  public static int B = 3;

  public static int B0 = 86;

  public static int B1 = 5;

  public static int B2 = 3;

  public static int B3 = 2;

  public static int C = 4;

  public static int C0 = 116;

  public static int C1 = 6;

  public static int C2 = 4;

  public static int D = 5;

  public static int D0 = 117;

  public static int D1 = 7;

  /**
   * No initializer, so this field holds 0.
   */
  public static int D3;

  public static int E0 = 118;

  public static int E1 = 8;

  public static int E3 = 1;

  public static int F0 = 119;

  public static int F1 = 9;

  public static int F2;

  public static int F3 = 2;

  /**
   * No initializer, so this field holds 0, the same value as other uninitialized fields such as D3
   * and F2.
   */
  public static int G;

  public static int G0 = 120;

  public static int G1 = 10;

  public static int G2 = 1;

  public static int H = 1;

  public static int H0 = 121;

  public static int H1 = 11;

  public static int H2 = 2;

  public static int I = 2;

  public static int I0 = 122;

  public static int I1 = 12;

  public static int I2 = 3;

  public static int J = 3;

  public static int J0 = 123;

  public static int J1 = 13;

  public static int J2 = 4;

  public static int K = 4;

  public static int K0 = 124;

  public static int K1 = 14;

  public static int K2 = 5;

  public static int L = 5;

  public static int L0 = 125;

  public static int L1 = 15;

  public static int L2 = 10;

  public static int M = 6;

  public static int M0 = 126;

  public static int M1 = 16;

  public static int M2 = 11;

  public static int N = 7;

  public static int N1 = 17;

  public static int N2 = 12;

  /**
   * Holds 0 by default, like Q0, S2, U and V0 below.
   */
  public static int O0;

  public static int O1 = 18;

  public static int O2 = 13;

  public static int P1 = 19;

  public static int P2 = 14;

  public static int Q = 1;

  public static int Q0;

  public static int Q1 = 20;

  public static int Q2 = 15;

  public static int R = 2;

  public static int R0 = 1;

  public static int R1 = 21;

  public static int S = 3;

  public static int S0 = 2;

  public static int S1 = 22;

  public static int S2;

  public static int T0 = 3;

  public static int T2 = 2;

  public static int U;

  public static int U1 = 1;

  public static int U2 = 3;

  public static int V = 1;

  public static int V0;

  public static int V1 = 5;

  public static int V2 = 4;

  public static int W = 2;

  public static int W0 = 1;

  public static int W1 = 7;

  public static int W2 = 5;

  public static int X = 3;

  public static int X0 = 2;

  public static int X1 = 8;

  public static int X2 = 6;

  public static int Y0 = 3;

  public static int Y2 = 7;

  /**
   * Z and Z1 both lack an initializer and so hold 0.
   */
  public static int Z;

  public static int Z1;

  public static int Z2 = 8;

  public static int a0 = 1;

  public static int a2 = 2;

  public static int a3 = 9;

  /**
   * Holds 0 by default; b1 below does as well.
   */
  public static int b;

  public static int b0 = 2;

  public static int b1;

  public static int b3 = 10;

  public static int c = 1;

  public static int c0 = 3;

  public static int c1 = 1;

  public static int c3 = 11;

  public static int d = 2;

  public static int d0 = 4;

  public static int d1 = 2;

  public static int d2;

  public static int d3 = 12;

  public static int e = 3;

  public static int e0 = 5;

  public static int e1 = 3;

  public static int e2 = 1;

  public static int e3 = 13;

  public static int f = 7;

  public static int f0 = 6;

  public static int f1 = 4;

  public static int f3 = 14;

  public static int g = 9;

  public static int g1 = 5;

  public static int g2;

  public static int g3 = 15;

  public static int h = 10;

  public static int h0 = 1;

  public static int h1 = 6;

  public static int h2 = 1;

  public static int h3 = 16;

  public static int i = 12;

  public static int i0 = 2;

  public static int i1 = 7;

  public static int i2 = 2;

  public static int i3 = 17;

  public static int j = 13;

  public static int j0 = 3;

  public static int j1 = 8;

  public static int j2 = 3;

  public static int j3 = 18;

  public static int k = 14;

  public static int k0 = 4;

  public static int k2 = 4;

  public static int k3 = 19;

  public static int l = 15;

  public static int l0 = 5;

  public static int l2 = 5;

  public static int l3 = 20;

  /**
   * m, m0, m2 and m3 hold 17, 6, 6 and 21, while m1 has no initializer and holds 0.
   */
  public static int m = 17;

  public static int m0 = 6;

  public static int m1;

  public static int m2 = 6;

  public static int m3 = 21;

  public static int n = 20;

  public static int n0 = 7;

  public static int n1 = 1;

  public static int n2 = 7;

  public static int n3 = 22;

  public static int o = 22;

  public static int o0 = 8;

  public static int o2 = 8;

  public static int o3 = 23;

  public static int p = 25;

  public static int p0 = 9;

  public static int p1;

  public static int p2 = 9;

  public static int p3 = 24;

  public static int q = 26;

  public static int q0 = 10;

  public static int q1 = 1;

  public static int q2 = 10;

  public static int q3 = 25;

  public static int r = 27;

  public static int r0 = 11;

  public static int r1 = 2;

  public static int r2 = 11;

  public static int r3 = 26;

  public static int s = 28;

  public static int s0 = 12;

  public static int s1 = 3;

  public static int s2 = 12;

  public static int s3 = 27;

  public static int t0 = 13;

  public static int t1 = 4;

  public static int t2 = 13;

  public static int t3 = 28;

  /**
   * Holds 0 by default.
   */
  public static int u;

  public static int u0 = 14;

  public static int u1 = 5;

  public static int u2 = 14;

  public static int u3 = 29;

  public static int v0 = 15;

  public static int v2 = 15;

  public static int w;

  public static int w0 = 18;

  public static int w1;

  public static int w2 = 16;

  public static int w3;

  public static int x0 = 19;

  public static int x1 = 1;

  public static int x3 = 4;

  public static int y1 = 2;

  public static int y2;

  public static int z;

  public static int z0;

  public static int z1 = 3;

  public static int z2 = 1;

  /**
   * The last of the scalar fields; it holds 0 because it has no initializer.
   */
  public static int z3;

  /**
   * Ascending values. Five of the six values in y also appear here, and 2130969380 appears here as
   * well as in x2 and R2.
   */
  public static int[] a = {2130968643, 2130968650, 2130968651, 2130968849, 2130968850, 2130968851, 2130968852,
      2130968853, 2130968854, 2130968892, 2130968909, 2130968910, 2130968941, 2130969048, 2130969055, 2130969061,
      2130969062, 2130969066, 2130969085, 2130969107, 2130969229, 2130969332, 2130969380, 2130969387, 2130969388,
      2130969489, 2130969493, 2130969619, 2130969632};

  /**
   * A single value, and the same one that starts k1.
   */
  public static int[] t = {16842931};

  public static int[] v = {16843071};

  /**
   * An empty array, so any loop over it runs zero times; O below is also empty.
   */
  public static int[] x = new int[0];

  /**
   * Shares every value except 2130968786 with the array a.
   */
  public static int[] y = {2130968643, 2130968650, 2130968786, 2130969048, 2130969493, 2130969632};

  public static int[] E = {2130968963, 2130969091};

  public static int[] F = {16842994, 2130968704, 2130968705, 2130969218, 2130969219, 2130969328, 2130969442,
      2130969446};

  public static int[] O = new int[0];

  public static int[] P = {16843033, 2130969464, 2130969617, 2130969618};

  public static int[] T = {16843074, 2130969613, 2130969614, 2130969615};

  /**
   * Starts with 16842804, the same first value as g0.
   */
  public static int[] Y = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

  /**
   * The last four values, 2130969024, 2130969033, 2130969534 and 2130969589, also end E2.
   */
  public static int[] g0 = {16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968922,
      2130968923, 2130968924, 2130968925, 2130968927, 2130968928, 2130968929, 2130968930, 2130968945, 2130968993,
      2130969024, 2130969033, 2130969133, 2130969211, 2130969534, 2130969589};

  /**
   * The longest array here. It contains every value declared in AttrIds, from 2130968580 to
   * 2130969635, and its second value 16842926 is also the first value of T1.
   */
  public static int[] y0 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
      2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
      2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
      2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
      2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968636, 2130968679, 2130968697, 2130968698,
      2130968699, 2130968700, 2130968701, 2130968707, 2130968708, 2130968734, 2130968744, 2130968799, 2130968800,
      2130968801, 2130968803, 2130968804, 2130968805, 2130968806, 2130968823, 2130968825, 2130968836, 2130968864,
      2130968906, 2130968907, 2130968908, 2130968912, 2130968917, 2130968934, 2130968935, 2130968938, 2130968939,
      2130968940, 2130969061, 2130969079, 2130969214, 2130969215, 2130969216, 2130969217, 2130969220, 2130969221,
      2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969357, 2130969358,
      2130969359, 2130969379, 2130969381, 2130969395, 2130969397, 2130969398, 2130969399, 2130969422, 2130969423,
      2130969424, 2130969425, 2130969456, 2130969457, 2130969500, 2130969557, 2130969559, 2130969560, 2130969561,
      2130969563, 2130969564, 2130969565, 2130969566, 2130969577, 2130969578, 2130969634, 2130969635, 2130969637,
      2130969638, 2130969670, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690,
      2130969691, 2130969692, 2130969693};

  public static int[] N0 = {2130968622};

  public static int[] P0 = {16843016, 2130968731, 2130968732, 2130968733};

  public static int[] U0 = {16843015, 2130968702, 2130968709, 2130968710};

  public static int[] Z0 = {2130968632, 2130968633, 2130968660, 2130968798, 2130968926, 2130969039, 2130969455,
      2130969601};

  /**
   * Starts with 16842927, as R2 does.
   */
  public static int[] a1 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968910, 2130968915, 2130969284,
      2130969438};

  public static int[] k1 = {16842931, 16842996, 16842997, 16843137};

  public static int[] l1 = {16843436, 16843437};

  /**
   * Five of these six values also appear in v1; 16843232 does not.
   */
  public static int[] o1 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

  public static int[] v1 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
      16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968624, 2130968848,
      2130969072, 2130969073, 2130969339, 2130969436, 2130969640};

  public static int[] T1 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969385,
      2130969483};

  public static int[] Y1 = {16843126, 16843465, 2130969347};

  public static int[] b2 = {2130969472};

  public static int[] c2 = {2130969349, 2130969355};

  public static int[] f2 = {16842970, 16843039, 16843296, 16843364, 2130968779, 2130968839, 2130968901, 2130969043,
      2130969074, 2130969135, 2130969392, 2130969393, 2130969420, 2130969421, 2130969488, 2130969497, 2130969676};

  /**
   * 16843126 also appears in Y1, and 2130969380 also appears in a and R2.
   */
  public static int[] x2 = {16842930, 16843126, 16843131, 16843362, 2130969380};

  public static int[] D2 = {16843044, 16843045, 16843074, 2130969441, 2130969458, 2130969498, 2130969499, 2130969501,
      2130969607, 2130969608, 2130969609, 2130969645, 2130969652, 2130969653};

  /**
   * The first twelve values are all below 16844166 and the last four are shared with the end of
   * g0.
   */
  public static int[] E2 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
      16843108, 16843692, 16844165, 2130969024, 2130969033, 2130969534, 2130969589};

  public static int[] R2 = {16842927, 16843072, 2130968703, 2130968787, 2130968788, 2130968849, 2130968850,
      2130968851, 2130968852, 2130968853, 2130968854, 2130969229, 2130969231, 2130969277, 2130969285, 2130969329,
      2130969330, 2130969380, 2130969489, 2130969491, 2130969492, 2130969619, 2130969623, 2130969624, 2130969625,
      2130969626, 2130969627, 2130969628, 2130969630, 2130969631};

  /**
   * 16842970 is also the first value of f2.
   */
  public static int[] v3 = {16842752, 16842970, 2130969351, 2130969354, 2130969599};

  public static int[] y3 = {16842964, 2130968652, 2130968653};

  /**
   * 16842994 here is also the first value of F.
   */
  public static int[] C3 = {16842960, 16842994, 16842995};
}
