package com.zs.duofu.utils;

import java.util.Random;

public class MathUtils {
    public static int getRandom(int min, int max) {
        Random random = new Random();
        // nextInt(n) needs n > 0. Example: min=3, max=5 gives 0..2 + 3, which is 3..5.
        return random.nextInt(max - min + 1) + min;
    }
}
