/*
 * Pairs an index letter with a list position; the constructor leaves selected false, Java's
 * default for a boolean field.
 */
package cn.tellazo.weishunyoupin.model;

/**
 * RecyclerView的索引标志的model
 */
public class LetterEntity {
    public int position;
    public String letter;
    public boolean selected;

    public LetterEntity( int position, String letter) {
        this.position = position;
        this.letter = letter;
    }
}
