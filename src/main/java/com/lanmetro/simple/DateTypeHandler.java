/*
 * A TypeHandler for date values, with no members of its own.
 */
package com.lanmetro.simple;

public class DateTypeHandler implements TypeHandler {
}
