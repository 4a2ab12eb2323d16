/*
 * Holds the custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.mibenex.spaceshipv;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.mibenex.spaceshipv.permission.C2D_MESSAGE";
    }
}
