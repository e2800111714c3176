/*
 * Dagger module telling the component to supply ChapterAtyModel wherever ChapterAtyContract.Model
 * is injected.
 */
package com.obnotor.jq.course.di.module;

import com.obnotor.jq.course.mvp.contract.ChapterAtyContract;
import com.obnotor.jq.course.mvp.model.ChapterAtyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChapterModule {
    @Binds
    abstract ChapterAtyContract.Model bindChapterAtyModel(ChapterAtyModel model);
}
