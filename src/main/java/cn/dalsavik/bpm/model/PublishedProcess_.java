/*
 * JPA static metamodel for PublishedProcess, layered on the organisation entity metamodel, naming
 * the process definition id, deployment id, name and remark attributes. Each attribute appears
 * twice: once as a string constant for name-based paths and sorting, and once as a typed handle
 * that the persistence provider sets when it starts.
 */
package cn.dalsavik.bpm.model;

import cn.dalsavik.org.model.BaseOrgEntity_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PublishedProcess.class)
public abstract class PublishedProcess_ extends BaseOrgEntity_ {

/**
 * 流程定义Id
 **/
public final static String PROCESS_ID = "processId";
/**
 * 流程定义Id
 **/
public static volatile SingularAttribute<PublishedProcess, String> processId;
/**
 * 部署ID
 **/
public final static String DEPLOYMENT_ID = "deploymentId";
/**
 * 部署ID
 **/
public static volatile SingularAttribute<PublishedProcess, String> deploymentId;
/**
 * 名称
 **/
public final static String NAME = "name";
/**
 * 名称
 **/
public static volatile SingularAttribute<PublishedProcess, String> name;
/**
 * 备注
 **/
public final static String REMARK = "remark";
/**
 * 备注
 **/
public static volatile SingularAttribute<PublishedProcess, String> remark;

}
