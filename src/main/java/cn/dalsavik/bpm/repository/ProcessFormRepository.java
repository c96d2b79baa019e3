/*
 * Spring Data repository for process-form links, addressed by the composite deployment and process
 * key.
 */
package cn.dalsavik.bpm.repository;

import cn.dalsavik.bpm.model.ProcessForm;
import cn.dalsavik.bpm.model.ProcessFormId;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ProcessFormRepository extends JpaRepository<ProcessForm, ProcessFormId>{
  
}
