/*
 * Holds one page of MovieScreen playback: a title, a subtitle and the lines MovieStepTask adds two
 * at a time.
 */
package com.evrerex.octaproccesorbooster;

public class MovieLine
{
    String title;
    String subtitle;
    String[] lines;

    public MovieLine(String[] lines, String title, String subtitle)
    {
        this.title=title;
        this.lines=lines;
        this.subtitle=subtitle;
    }
}
