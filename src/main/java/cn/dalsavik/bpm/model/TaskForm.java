/*
 * Maps a row of spr_task_form linking one named task within a deployed process to a form, plus how
 * that form is opened. As with the process link, formId owns the form_id column. The form relation
 * only reads that column and is neither inserted nor updated through it.
 */
package cn.dalsavik.bpm.model;

import cn.dalsavik.common.BaseOpLog;
import cn.dalsavik.form.model.FormOpenTypeEnum;
import cn.dalsavik.form.model.SparrowForm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "spr_task_form")
public class TaskForm extends BaseOpLog implements Serializable {

  private static final long serialVersionUID = 1L;

  @EmbeddedId
  private TaskFormId id;
  /**
   * Defaults to PAGE, so rows built with the one-argument or no-argument constructor keep PAGE
   * unless setOpenType is called.
   */
  private FormOpenTypeEnum openType = FormOpenTypeEnum.PAGE;

  @Column(name = "form_id")
  private String formId;

  @OneToOne
  @JoinColumn(name = "form_id", insertable = false, updatable = false)
  private SparrowForm form;
  
  /**
   * Leaves openType at its PAGE default; the service's create path builds new task links this way.
   */
  public TaskForm(TaskFormId taskFormId) {
    super();
    this.id = taskFormId;
  }

  public TaskForm(TaskFormId taskFormId, FormOpenTypeEnum openType) {
    super();
    this.id = taskFormId;
    this.openType = openType;
  }

  public TaskForm() {
    super();
  }

  public TaskFormId getId() {
    return id;
  }

  public void setId(TaskFormId id) {
    this.id = id;
  }

  public FormOpenTypeEnum getOpenType() {
    return openType;
  }

  public void setOpenType(FormOpenTypeEnum openType) {
    this.openType = openType;
  }

  public String getFormId() {
    return formId;
  }

  public void setFormId(String formId) {
    this.formId = formId;
  }

  public SparrowForm getForm() {
    return form;
  }

  public void setForm(SparrowForm form) {
    this.form = form;
  }

}
