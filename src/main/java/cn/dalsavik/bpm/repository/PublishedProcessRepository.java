/*
 * Spring Data repository for published processes, keyed by a single string id.
 */
package cn.dalsavik.bpm.repository;

import cn.dalsavik.bpm.model.PublishedProcess;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PublishedProcessRepository extends JpaRepository<PublishedProcess, String> {

}
