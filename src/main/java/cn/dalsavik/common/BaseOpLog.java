package cn.dalsavik.common;

import javax.persistence.MappedSuperclass;

/**
 * Base of the entities whose operations are logged; it maps no column of its own.
 */
@MappedSuperclass
public abstract class BaseOpLog {

}
