/*
 * Maps a row of spr_process_form that ties a process, keyed by deployment and process id, to one
 * form. Only formId writes the form_id column. The form relation reads the same column with
 * inserts and updates turned off, so it is loaded from that key and never sets it.
 */
package cn.dalsavik.bpm.model;

import cn.dalsavik.common.BaseOpLog;
import cn.dalsavik.form.model.SparrowForm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "spr_process_form")
public class ProcessForm extends BaseOpLog implements Serializable{
  
  private static final long serialVersionUID = 1L;
  
  @EmbeddedId
  private ProcessFormId id;
  
  @Column(name = "form_id")
  private String formId;

  /**
   * Setting this object alone does not change the stored link; set formId to point the row at
   * another form.
   */
  @OneToOne
  @JoinColumn(name = "form_id", insertable = false, updatable = false)
  private SparrowForm form;

  public ProcessForm() {
    super();
  }

  public ProcessForm(ProcessFormId id) {
    super();
    this.id = id;
  }

  public ProcessForm(String deploymentId, String processId) {
    super();
    this.id = new ProcessFormId(deploymentId, processId);
  }

  public ProcessFormId getId() {
    return id;
  }

  public void setId(ProcessFormId id) {
    this.id = id;
  }

  public SparrowForm getForm() {
    return form;
  }

  public void setForm(SparrowForm form) {
    this.form = form;
  }

  public String getFormId() {
    return formId;
  }

  public void setFormId(String formId) {
    this.formId = formId;
  }


}
