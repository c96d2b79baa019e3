package cn.dalsavik.form.model;

/**
 * How a form opens.
 */
public enum FormOpenTypeEnum {
  PAGE
}
