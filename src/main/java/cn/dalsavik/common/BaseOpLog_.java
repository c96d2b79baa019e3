package cn.dalsavik.common;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for BaseOpLog, which has no attributes.
 */
@StaticMetamodel(BaseOpLog.class)
public abstract class BaseOpLog_ {

}
