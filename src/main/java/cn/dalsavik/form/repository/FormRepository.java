package cn.dalsavik.form.repository;

import cn.dalsavik.form.model.SparrowForm;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Keyed by the form's String id.
 */
public interface FormRepository extends JpaRepository<SparrowForm, String> {

}
