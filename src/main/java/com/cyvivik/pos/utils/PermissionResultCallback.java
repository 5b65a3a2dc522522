/*
 * Callbacks that report how a permission request ended, each given its request code; the partial
 * case also lists the granted permissions.
 */
package com.cyvivik.pos.utils;

import java.util.ArrayList;

public interface PermissionResultCallback
        {
        public void PermissionGranted(int request_code);
        public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);
        public void PermissionDenied(int request_code);
        public void NeverAskAgain(int request_code);
        }
