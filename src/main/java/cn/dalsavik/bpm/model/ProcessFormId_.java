/*
 * JPA static metamodel for the embedded process-form key. It gives criteria queries typed handles
 * and plain-name constants for the deployment and process id fields, and the provider fills the
 * volatile handles at startup.
 */
package cn.dalsavik.bpm.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ProcessFormId.class)
public abstract class ProcessFormId_ {
  /**
   * 流程ID
   **/
  public final static String PROCESS_ID = "processId";

  /**
   * 流程ID
   **/
  public static volatile SingularAttribute<ProcessFormId, String> processId;

  /**
   * 流程部署Id
   **/
  public final static String DEPLOYMENT_ID = "deploymentId";

  /**
   * 流程部署Id
   **/
  public static volatile SingularAttribute<ProcessFormId, String> deploymentId;


}
