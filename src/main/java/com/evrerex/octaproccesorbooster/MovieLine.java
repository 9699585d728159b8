package com.evrerex.octaproccesorbooster;

public class MovieLine
{
    String title;
    String subtitle;
    String[] lines;

    /**
     * The title parameter is stored in the subtitle field and the subtitle parameter in title.
     */
    public MovieLine(String[] lines, String title, String subtitle)
    {
        this.title=subtitle;
        this.lines=lines;
        this.subtitle=title;
    }
}
