/*
 * Holds one fixed grade entry for the grade dialog: a display name paired with its numeric id.
 */
package com.obnotor.jingqiao.app.mvp.ui.view.grade;

/**
 * A grade of the grade dialog; id 1..12.
 */
public class GradeItemEntity {

    private String name;
    private int id;

    public GradeItemEntity(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
