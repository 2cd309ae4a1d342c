package com.mellatro.japanese;

public final class Manifest {
    public static final class permission {
        /**
         * Full permission name, prefixed with the com.mellatro.japanese package name.
         */
        public static final String C2D_MESSAGE="com.mellatro.japanese.permission.C2D_MESSAGE";
    }
}
