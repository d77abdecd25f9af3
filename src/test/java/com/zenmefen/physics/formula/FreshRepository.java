/*
 * Before each test, sets DataRepository's static instance field to null by reflection, so every
 * later getInstance call builds a repository for that test's application.
 */
package com.zenmefen.physics.formula;

import com.zenmefen.physics.formula.utils.DataRepository;

import org.junit.Before;

import java.lang.reflect.Field;

/**
 * The static DataRepository outlives one test's application: each test starts with none.
 */
public abstract class FreshRepository {

    @Before
    public void resetRepository() throws Exception {
        Field instance = DataRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
