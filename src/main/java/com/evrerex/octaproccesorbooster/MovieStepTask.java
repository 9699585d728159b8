package com.evrerex.octaproccesorbooster;

class MovieStepTask implements Runnable {
    final MovieScreen screen;
    final int index;
    final MovieLine line;
    final int page;

    MovieStepTask(MovieScreen screen, int index, MovieLine line, int page) {
        this.screen = screen;
        this.index = index;
        this.line = line;
        this.page = page;
    }

    public void run()
    {
        // Lines are added two at a time; playback stops at index 50, or when fewer than two
        // lines remain from index.
        if(index + 2 > line.lines.length || index >= 50) screen.showPage(line, page);
        else
        {
            screen.lines.add(line.lines[index]);
            screen.lines.add(line.lines[index+1]);
            screen.showLine(line, index + 2, page, null);
        }
    }
}
