/*
 * Maps one row of spr_published_process. Its String id comes from BaseOrgEntity and is generated
 * when a row is saved without one. Unlike in ProcessFormId, processId and deploymentId here are
 * plain columns and not part of any key.
 */
package cn.dalsavik.bpm.model;

import cn.dalsavik.org.model.BaseOrgEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A deployed process that has been published.
 */
@Entity
@Table(name = "spr_published_process")
public class PublishedProcess extends BaseOrgEntity {

  private static final long serialVersionUID = 1L;

  private String processId;

  private String deploymentId;

  private String name;

  /**
   * Free text with no constraint in this class, so it may stay null.
   */
  private String remark;

  public String getProcessId() {
    return processId;
  }

  public void setProcessId(String processId) {
    this.processId = processId;
  }

  public String getDeploymentId() {
    return deploymentId;
  }

  public void setDeploymentId(String deploymentId) {
    this.deploymentId = deploymentId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

}
