/*
 * A FactoryPools.Factory whose create() returns a raw, empty ArrayList typed as Object; callers
 * must cast it.
 */
package com.bumptech.glide.util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Each call returns a new, empty ArrayList, so no two callers ever share one.
 */
public class ListFactory implements FactoryPools.Factory {
    @NonNull
    @Override
    public Object create() {
        return new ArrayList();
    }
}
