/*
 * JPA static metamodel for TaskForm, built on the operation-log metamodel. It offers a name
 * constant and a provider-filled typed handle for the form id, the read-only form relation, the
 * embedded key and the open type. Criteria queries can then filter on, for example, openType
 * without string literals.
 */
package cn.dalsavik.bpm.model;

import cn.dalsavik.common.BaseOpLog_;
import cn.dalsavik.form.model.FormOpenTypeEnum;
import cn.dalsavik.form.model.SparrowForm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TaskForm.class)
public abstract class TaskForm_ extends BaseOpLog_ {

/**
 * 表单ID
 **/
public final static String FORM_ID = "formId";
/**
 * 表单ID
 **/
public static volatile SingularAttribute<TaskForm, String> formId;
/**
 * SparrowForm
 **/
public final static String FORM = "form";
/**
 * SparrowForm
 **/
public static volatile SingularAttribute<TaskForm, SparrowForm> form;
/**
 * 主键
 **/
public final static String ID = "id";
/**
 * 主键
 **/
public static volatile SingularAttribute<TaskForm, TaskFormId> id;
/**
 * 开启类型
 **/
public final static String OPEN_TYPE = "openType";
/**
 * 开启类型
 **/
public static volatile SingularAttribute<TaskForm, FormOpenTypeEnum> openType;

}
