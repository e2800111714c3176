package com.obnotor.jq.parent.mvp.entity;

import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;

/**
 * A child account of read/guidance/queryChildAccountNumber, the same student record as
 * LoginDataEntity.StudentInfoBean.
 */
public class ChildrenListAccountEntity extends LoginDataEntity.StudentInfoBean {
}
