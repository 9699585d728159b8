package com.evrerex.octaproccesorbooster;

import android.os.Handler;

/**
 * Posts the movie's steps; stop() removes them all.
 */
class PageHelper extends Handler {

    void stop() {
        // A null token removes every posted step, so closing stops the movie partway through a
        // page.
        removeCallbacksAndMessages(null);
    }
}
