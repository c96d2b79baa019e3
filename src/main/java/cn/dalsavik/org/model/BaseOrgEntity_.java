package cn.dalsavik.org.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for BaseOrgEntity.
 */
@StaticMetamodel(BaseOrgEntity.class)
public abstract class BaseOrgEntity_ {

/**
 * 主键
 **/
public final static String ID = "id";
/**
 * 主键
 **/
public static volatile SingularAttribute<BaseOrgEntity, String> id;

}
