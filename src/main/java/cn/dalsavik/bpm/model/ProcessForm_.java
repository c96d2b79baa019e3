/*
 * JPA static metamodel for ProcessForm, extending the operation-log metamodel so the inherited
 * audit attributes come along. Each attribute has a name constant for string paths and a typed
 * handle the provider fills at startup. The id handle points at the embedded key, whose own fields
 * sit in ProcessFormId_.
 */
package cn.dalsavik.bpm.model;

import cn.dalsavik.common.BaseOpLog_;
import cn.dalsavik.form.model.SparrowForm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ProcessForm.class)
public abstract class ProcessForm_ extends BaseOpLog_ {

/**
 * 表单ID
 **/
public final static String FORM_ID = "formId";
/**
 * 表单ID
 **/
public static volatile SingularAttribute<ProcessForm, String> formId;
/**
 * SparrowForm
 **/
public final static String FORM = "form";
/**
 * SparrowForm
 **/
public static volatile SingularAttribute<ProcessForm, SparrowForm> form;
/**
 * 主键
 **/
public final static String ID = "id";
/**
 * 主键
 **/
public static volatile SingularAttribute<ProcessForm, ProcessFormId> id;

}
