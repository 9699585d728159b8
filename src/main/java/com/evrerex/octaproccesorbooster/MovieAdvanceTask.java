/*
 * Runnable that advances MovieScreen's playback by one page or ends it.
 */
package com.evrerex.octaproccesorbooster;

class MovieAdvanceTask implements Runnable {
    final MovieScreen screen;
    final int step;

    MovieAdvanceTask(MovieScreen screen, int step) {
        this.screen = screen;
        this.step = step;
    }

    public void run()
    {
        // Steps 0 and 1 start pages 1 and 2 from line index 0; step 2 or higher sets ready, which
        // MovieActivateClickListener checks, and shows the success title.
        if(step < 2) screen.showLine((MovieLine) screen.pages.get(step+1), 0, step+1, null);
        else
        {
            screen.ready = true;
            screen.titleView.setText(screen.getResources().getString(R.string.success));
        }
    }
}
