package com.dravavik.workit;

import com.dravavik.workit.activity.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class LogInSmokeTest extends AppTestBase {
    @Test
    public void seekerAndRestaurantReachHome() throws Exception {
        String a = newEmail("seeker");
        registered("0", a, "secret1");
        HomeActivity home = logIn(a, "secret1");
        System.out.println("Home shows: " + visibleTexts(home));
        assertNotNull(home);
    }

    @Test
    public void restaurantReachesHome() throws Exception {
        String a = newEmail("chef");
        registered("1", a, "secret1");
        HomeActivity home = logIn(a, "secret1");
        System.out.println("Home shows: " + visibleTexts(home));
        assertNotNull(home);
    }
}
