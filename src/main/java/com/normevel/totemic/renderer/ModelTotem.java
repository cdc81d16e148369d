/*
 * Builds a static six-part totem from boxes on a 32x32 texture and draws it. The constructor fixes
 * each part's size, texture offset and position once. The entity render call and renderModel then
 * draw the same six parts in the same order.
 */
package com.normevel.totemic.renderer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTotem extends ModelBase {

	ModelRenderer totemBottom;
	ModelRenderer totemTLShoulder;
	ModelRenderer totemTRShoulder;
	ModelRenderer totemMidR;
	ModelRenderer totemMidL;	
	ModelRenderer totemTop;

	public ModelTotem() {
		field_78090_t = 32;
		field_78089_u = 32;

		// The parts stack without gaps: top spans y 3 to 8, shoulders 8 to 12, middle pieces 12 to
		// 14 and bottom 14 to 24, each height taken from the second size argument.
		totemBottom = new ModelRenderer(this, 0, 11);
		totemBottom.func_78789_a(0F, 0F, 0F, 8, 10, 6);
		totemBottom.func_78793_a(-4F, 14F, -3F);
		totemBottom.func_78787_b(32, 32);

		totemTLShoulder = new ModelRenderer(this, -1, 17);
		totemTLShoulder.func_78789_a(0F, 0F, 0F, 9, 4, 6);
		totemTLShoulder.func_78793_a(0F, 8F, -3F);
		totemTLShoulder.func_78787_b(32, 32);
		
		// Mirrored copy of the left shoulder: at x -9 with width 9 it ends at x 0, where the left
		// one begins, so the pair spans -9 to 9.
		totemTRShoulder = new ModelRenderer(this, -1, 17);
		totemTRShoulder.field_78809_i = true;
		totemTRShoulder.func_78789_a(0F, 0F, 0F, 9, 4, 6);
		totemTRShoulder.func_78793_a(-9F, 8F, -3F);
		totemTRShoulder.func_78787_b(32, 32);
		
		// The middle pieces repeat this with width 7, covering -7 to 0 and 0 to 7.
		totemMidR = new ModelRenderer(this, -6, 10);
		totemMidR.field_78809_i = true;
		totemMidR.func_78789_a(0F, 0F, 0F, 7, 2, 6);
		totemMidR.func_78793_a(-7F, 12F, -3F);
		totemMidR.func_78787_b(32, 32);
		
		totemMidL = new ModelRenderer(this, -6, 10);
		totemMidL.func_78789_a(0F, 0F, 0F, 7, 2, 6);
		totemMidL.func_78793_a(0F, 12F, -3F);
		totemMidL.func_78787_b(32, 32);
		
		totemTop = new ModelRenderer(this, 0, 0);
		totemTop.func_78789_a(0F, 0F, 0F, 8, 5, 6);
		totemTop.func_78793_a(-4F, 3F, -3F);
		totemTop.func_78787_b(32, 32);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Angles are set before any part is drawn.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		totemBottom.func_78785_a(scale);
		totemTLShoulder.func_78785_a(scale);
		totemTRShoulder.func_78785_a(scale);
		totemMidR.func_78785_a(scale);
		totemMidL.func_78785_a(scale);
		totemTop.func_78785_a(scale);
	}
	
	/**
	 * Draws the same parts without an entity and without running the angle update.
	 */
	public void renderModel(float scale) {
		totemBottom.func_78785_a(scale);
		totemTLShoulder.func_78785_a(scale);
		totemTRShoulder.func_78785_a(scale);
		totemMidR.func_78785_a(scale);
		totemMidL.func_78785_a(scale);
		totemTop.func_78785_a(scale);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

}
