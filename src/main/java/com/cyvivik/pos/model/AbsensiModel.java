package com.cyvivik.pos.model;

/**
 * Answer of absensi/show. No code reads it, so it maps no keys.
 */
public class AbsensiModel {
}
