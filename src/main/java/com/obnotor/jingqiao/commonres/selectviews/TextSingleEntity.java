/*
 * Holds one selectable row. content is the text the adapter shows, while content1, position and
 * the payload t are handed back to the listener with the entity.
 */
package com.obnotor.jingqiao.commonres.selectviews;

public class TextSingleEntity<T> {
    private String content;
    private String content1;
    private int position;
    private T t;

    public T getT() {
        return t;
    }

    /**
     * Setters return this with the raw type, so they chain, but the chained result loses T.
     */
    public TextSingleEntity setT(T t) {
        this.t = t;
        return this;
    }

    public String getContent1() {
        return content1;
    }

    public TextSingleEntity setContent1(String content1) {
        this.content1 = content1;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public TextSingleEntity setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getContent() {
        return content;
    }

    public TextSingleEntity setContent(String content) {
        this.content = content;
        return this;
    }
}
