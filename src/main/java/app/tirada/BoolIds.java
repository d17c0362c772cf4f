/*
 * Holds one mutable static int, enabledText, that other classes read.
 */
package app.tirada;

public abstract class BoolIds {

    public static int enabledText = 2131100290;
}
