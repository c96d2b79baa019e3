/*
 * JPA static metamodel for TaskFormId, inheriting the deployment and process id handles and adding
 * the task form name.
 */
package cn.dalsavik.bpm.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TaskFormId.class)
public abstract class TaskFormId_ extends ProcessFormId_ {

/**
 * 节点名称
 **/
public final static String TASK_FORM_NAME = "taskFormName";
/**
 * 节点名称
 **/
public static volatile SingularAttribute<TaskFormId, String> taskFormName;

}
