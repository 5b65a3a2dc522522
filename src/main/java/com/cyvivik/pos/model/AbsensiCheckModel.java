package com.cyvivik.pos.model;

/**
 * Answer of absensi/check. No code reads it, so it maps no keys.
 */
public class AbsensiCheckModel {
}
