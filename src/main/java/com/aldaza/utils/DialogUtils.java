/*
 * Declares an empty utility class with no fields or methods.
 */
package com.aldaza.utils;

public class DialogUtils {
}
