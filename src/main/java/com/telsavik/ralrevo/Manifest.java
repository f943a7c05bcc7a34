package com.telsavik.ralrevo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Generated from the permission the manifest declares, which is prefixed by the application
     * package.
     */
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.telsavik.ralrevo.permission.MAPS_RECEIVE";
    }
}
