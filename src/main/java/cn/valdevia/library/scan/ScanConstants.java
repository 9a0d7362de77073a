/*
 * Declares a final class with no fields or methods.
 */
package cn.valdevia.library.scan;

public final class ScanConstants {
}
