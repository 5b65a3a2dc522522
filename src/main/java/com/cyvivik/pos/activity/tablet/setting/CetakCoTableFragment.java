/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.cyvivik.pos.activity.tablet.setting;

public class CetakCoTableFragment {
}
