/*
 * Maps one form row of spr_form, keyed by the String id from BaseOrgEntity; links elsewhere refer
 * to a form by that id.
 */
package cn.dalsavik.form.model;

import cn.dalsavik.org.model.BaseOrgEntity;

import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * A form: its name, code, definition text and how it opens.
 */
@Entity
@Table(name = "spr_form")
public class SparrowForm extends BaseOrgEntity {

  private static final long serialVersionUID = 1L;

  private String name;

  private String code;

  @Lob
  private String form;

  private FormOpenTypeEnum openType;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getForm() {
    return form;
  }

  public void setForm(String form) {
    this.form = form;
  }

  public FormOpenTypeEnum getOpenType() {
    return openType;
  }

  public void setOpenType(FormOpenTypeEnum openType) {
    this.openType = openType;
  }

}
