-- desk324: physics formula app database (schema and content), UTF-8
CREATE TABLE main_data (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE sub_data (id INTEGER PRIMARY KEY, name TEXT NOT NULL, ref_id TEXT NOT NULL);
CREATE TABLE dataparts (_id INTEGER PRIMARY KEY, dataid TEXT NOT NULL, subheader TEXT, header TEXT NOT NULL, maincategory TEXT, content TEXT, imagefile TEXT, refid TEXT, folder TEXT, fav TEXT DEFAULT '0');
CREATE TABLE calculation (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE symbols (id INTEGER PRIMARY KEY, name TEXT NOT NULL, symbol TEXT NOT NULL);
CREATE TABLE terms (id INTEGER PRIMARY KEY, word TEXT NOT NULL, meaning TEXT NOT NULL, favourite TEXT DEFAULT '0', recent TEXT DEFAULT '0');
CREATE TABLE online_quiz (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, ref_id TEXT, update_click TEXT DEFAULT '0', update_id TEXT DEFAULT 'None');
CREATE TABLE level_1 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_2 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_3 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_4 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_5 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_6 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_7 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_8 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_9 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_10 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_11 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_12 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_13 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_14 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_15 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_16 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_17 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_18 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_19 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_20 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_21 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_22 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_23 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_24 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
CREATE TABLE level_25 (id INTEGER PRIMARY KEY, ques TEXT, op_1 TEXT, op_2 TEXT, op_3 TEXT, op_4 TEXT, answer TEXT, update_click TEXT, update_id TEXT, ref_level TEXT);
INSERT INTO main_data (id, name) VALUES
(1, 'Motion and Kinematics'),
(2, 'Force and Laws of Motion'),
(3, 'Work, Energy and Power'),
(4, 'Gravitation and Circular Motion'),
(5, 'Heat and Thermodynamics'),
(6, 'Waves and Optics'),
(7, 'Electricity and Magnetism');
INSERT INTO sub_data (id, name, ref_id) VALUES
(1, 'Equations of Motion', '1'),
(2, 'Speed and Acceleration', '1'),
(3, 'Projectile Motion', '1'),
(4, 'Newton''s Laws of Motion', '2'),
(5, 'Momentum and Impulse', '2'),
(6, 'Friction', '2'),
(7, 'Work', '3'),
(8, 'Mechanical Energy', '3'),
(9, 'Power and Efficiency', '3'),
(10, 'Universal Gravitation', '4'),
(11, 'Circular Motion', '4'),
(12, 'Heat Transfer', '5'),
(13, 'Gas Laws', '5'),
(14, 'Thermal Expansion', '5'),
(15, 'Wave Motion', '6'),
(16, 'Refraction and Lenses', '6'),
(17, 'Ohm''s Law and Power', '7'),
(18, 'Resistor Networks', '7'),
(19, 'Electrostatics', '7');
INSERT INTO dataparts (_id, dataid, subheader, header, maincategory, content, imagefile, refid, folder, fav) VALUES
(1, '1', 'v = u + at', 'First Equation of Motion', 'Motion and Kinematics', 'Final velocity v of a body with initial velocity u and constant acceleration a after time t.', 'first_equation_of_motion.png', '1', 'formula', '0'),
(2, '1', 's = ut + ½at²', 'Second Equation of Motion', 'Motion and Kinematics', 'Displacement s in time t for a body with initial velocity u and constant acceleration a.', 'second_equation_of_motion.png', '1', 'formula', '0'),
(3, '1', 'v² = u² + 2as', 'Third Equation of Motion', 'Motion and Kinematics', 'Relates final velocity v, initial velocity u, constant acceleration a and displacement s.', 'third_equation_of_motion.png', '1', 'formula', '0'),
(4, '2', 'v = d / t', 'Average Speed', 'Motion and Kinematics', 'Average speed is the total distance d travelled divided by the time t taken. Unit: m/s.', 'average_speed.png', '1', 'formula', '0'),
(5, '2', 'a = (v − u) / t', 'Acceleration', 'Motion and Kinematics', 'Acceleration is the change in velocity divided by the time taken. Unit: m/s².', 'acceleration.png', '1', 'formula', '0'),
(6, '3', 'R = u² sin 2θ / g', 'Range of a Projectile', 'Motion and Kinematics', 'Horizontal range on level ground for launch speed u at angle θ, ignoring air resistance.', 'projectile_range.png', '1', 'formula', '0'),
(7, '3', 'H = u² sin²θ / 2g', 'Maximum Height', 'Motion and Kinematics', 'Greatest height reached by a projectile launched with speed u at angle θ above the horizontal.', 'projectile_max_height.png', '1', 'formula', '0'),
(8, '4', 'F = ma', 'Newton''s Second Law', 'Force and Laws of Motion', 'The net force F on a body equals its mass m times its acceleration a. Unit: newton (N).', 'newton_second_law.png', '2', 'formula', '0'),
(9, '4', 'W = mg', 'Weight', 'Force and Laws of Motion', 'Weight is the gravitational force on a mass m, where g ≈ 9.8 m/s² near the Earth''s surface.', 'weight.png', '2', 'formula', '0'),
(10, '5', 'p = mv', 'Linear Momentum', 'Force and Laws of Motion', 'Momentum p is the product of mass m and velocity v. It is a vector. Unit: kg·m/s.', 'linear_momentum.png', '2', 'formula', '0'),
(11, '5', 'J = FΔt = Δp', 'Impulse', 'Force and Laws of Motion', 'Impulse is force times the time it acts and equals the change in momentum. Unit: N·s.', 'impulse.png', '2', 'formula', '0'),
(12, '6', 'fₖ = μₖN', 'Kinetic Friction', 'Force and Laws of Motion', 'Friction on a sliding body is the coefficient of kinetic friction μₖ times the normal force N.', 'kinetic_friction.png', '2', 'formula', '0'),
(13, '6', 'fₛ ≤ μₛN', 'Limiting Static Friction', 'Force and Laws of Motion', 'Static friction adjusts to the applied force up to a maximum of μₛ times the normal force N.', 'static_friction.png', '2', 'formula', '0'),
(14, '7', 'W = Fd cos θ', 'Work Done by a Force', 'Work, Energy and Power', 'Work is force F times displacement d times the cosine of the angle θ between them. Unit: joule (J).', 'work_done.png', '3', 'formula', '0'),
(15, '7', 'W = ΔKE', 'Work-Energy Theorem', 'Work, Energy and Power', 'The net work done on a body equals the change in its kinetic energy.', 'work_energy_theorem.png', '3', 'formula', '0'),
(16, '8', 'KE = ½mv²', 'Kinetic Energy', 'Work, Energy and Power', 'Energy of a mass m moving with speed v. Unit: joule (J).', 'kinetic_energy.png', '3', 'formula', '0'),
(17, '8', 'PE = mgh', 'Gravitational Potential Energy', 'Work, Energy and Power', 'Energy gained by a mass m raised through a height h near the Earth''s surface.', 'potential_energy.png', '3', 'formula', '0'),
(18, '9', 'P = W / t', 'Power', 'Work, Energy and Power', 'Power is the rate of doing work: work W divided by time t. Unit: watt (W) = J/s.', 'power.png', '3', 'formula', '0'),
(19, '9', 'η = (output / input) × 100%', 'Efficiency', 'Work, Energy and Power', 'Efficiency is useful energy or power output as a percentage of the total input.', 'efficiency.png', '3', 'formula', '0'),
(20, '10', 'F = Gm₁m₂ / r²', 'Newton''s Law of Gravitation', 'Gravitation and Circular Motion', 'Attractive force between two masses separated by r. G = 6.674 × 10⁻¹¹ N·m²/kg².', 'law_of_gravitation.png', '4', 'formula', '0'),
(21, '10', 'g = GM / R²', 'Acceleration due to Gravity', 'Gravitation and Circular Motion', 'Surface gravity of a planet of mass M and radius R. About 9.8 m/s² on Earth.', 'gravity_acceleration.png', '4', 'formula', '0'),
(22, '11', 'a = v² / r', 'Centripetal Acceleration', 'Gravitation and Circular Motion', 'Acceleration towards the centre for a body moving with speed v on a circle of radius r.', 'centripetal_acceleration.png', '4', 'formula', '0'),
(23, '11', 'F = mv² / r', 'Centripetal Force', 'Gravitation and Circular Motion', 'Net inward force needed to keep a mass m moving with speed v on a circle of radius r.', 'centripetal_force.png', '4', 'formula', '0'),
(24, '12', 'Q = mcΔT', 'Specific Heat Capacity', 'Heat and Thermodynamics', 'Heat Q needed to change the temperature of mass m by ΔT, where c is the specific heat capacity.', 'specific_heat.png', '5', 'formula', '0'),
(25, '12', 'Q = mL', 'Latent Heat', 'Heat and Thermodynamics', 'Heat absorbed or released when mass m changes state at constant temperature. L is the latent heat.', 'latent_heat.png', '5', 'formula', '0'),
(26, '13', 'PV = nRT', 'Ideal Gas Law', 'Heat and Thermodynamics', 'Pressure P, volume V, amount n in moles and absolute temperature T. R = 8.314 J/(mol·K).', 'ideal_gas_law.png', '5', 'formula', '0'),
(27, '13', 'P₁V₁ = P₂V₂', 'Boyle''s Law', 'Heat and Thermodynamics', 'At constant temperature the pressure of a fixed mass of gas is inversely proportional to its volume.', 'boyles_law.png', '5', 'formula', '0'),
(28, '14', 'ΔL = αL₀ΔT', 'Linear Expansion', 'Heat and Thermodynamics', 'Change in length of a rod of original length L₀ for a temperature change ΔT. α is the linear expansivity.', 'linear_expansion.png', '5', 'formula', '0'),
(29, '14', 'ΔV = βV₀ΔT', 'Volume Expansion', 'Heat and Thermodynamics', 'Change in volume for a temperature change ΔT. For an isotropic solid β ≈ 3α.', 'volume_expansion.png', '5', 'formula', '0'),
(30, '15', 'v = fλ', 'Wave Speed', 'Waves and Optics', 'Speed of a wave equals its frequency f times its wavelength λ.', 'wave_speed.png', '6', 'formula', '0'),
(31, '15', 'T = 1 / f', 'Period and Frequency', 'Waves and Optics', 'The period T is the time for one complete oscillation. Frequency is measured in hertz (Hz).', 'period_frequency.png', '6', 'formula', '0'),
(32, '16', 'n₁ sin θ₁ = n₂ sin θ₂', 'Snell''s Law', 'Waves and Optics', 'Relates the angles of incidence and refraction to the refractive indices of the two media.', 'snells_law.png', '6', 'formula', '0'),
(33, '16', '1/f = 1/u + 1/v', 'Thin Lens Equation', 'Waves and Optics', 'Object distance u, image distance v and focal length f (real-is-positive convention).', 'thin_lens.png', '6', 'formula', '0'),
(34, '16', 'P = 1 / f', 'Lens Power', 'Waves and Optics', 'Power of a lens in dioptres (D) is the reciprocal of its focal length in metres.', 'lens_power.png', '6', 'formula', '0'),
(35, '17', 'V = IR', 'Ohm''s Law', 'Electricity and Magnetism', 'Voltage V across a conductor equals the current I times its resistance R at constant temperature.', 'ohms_law.png', '7', 'formula', '0'),
(36, '17', 'P = VI = I²R = V²/R', 'Electric Power', 'Electricity and Magnetism', 'Power dissipated by a component with voltage V and current I. Unit: watt (W).', 'electric_power.png', '7', 'formula', '0'),
(37, '18', 'R = R₁ + R₂ + R₃', 'Resistors in Series', 'Electricity and Magnetism', 'The total resistance of resistors in series is the sum of the individual resistances.', 'series_resistance.png', '7', 'formula', '0'),
(38, '18', '1/R = 1/R₁ + 1/R₂ + 1/R₃', 'Resistors in Parallel', 'Electricity and Magnetism', 'The reciprocal of the total resistance is the sum of the reciprocals of each resistance.', 'parallel_resistance.png', '7', 'formula', '0'),
(39, '19', 'F = kq₁q₂ / r²', 'Coulomb''s Law', 'Electricity and Magnetism', 'Force between two point charges separated by r. k = 8.99 × 10⁹ N·m²/C².', 'coulombs_law.png', '7', 'formula', '0'),
(40, '19', 'C = Q / V', 'Capacitance', 'Electricity and Magnetism', 'Capacitance is the charge Q stored per volt of potential difference V. Unit: farad (F).', 'capacitance.png', '7', 'formula', '0');
INSERT INTO calculation (id, name) VALUES
(1, 'Unit of Pressure'),
(2, 'Voltage and Current'),
(3, 'Watts and Ohm''s Law'),
(4, 'Pi Attenuator'),
(5, 'Inductance for Resonance'),
(6, 'Area, Length and Mass Units'),
(7, 'Bridge Resistance'),
(8, 'RC Filter Capacitance'),
(9, 'Fahrenheit, Celsius and Kelvin'),
(10, 'Distance, Speed and Time'),
(11, 'Resistor Colour Code'),
(12, 'LC Resonant Frequency'),
(13, 'Tee Attenuator'),
(14, 'Parallel Resistors'),
(15, 'Centripetal Acceleration'),
(16, 'Hooke''s Law Spring Force'),
(17, 'Static Friction'),
(18, 'Kinetic Friction'),
(19, 'Torque'),
(20, 'Pressure, Force and Area'),
(21, 'Specific Heat of Liquids'),
(22, 'Elastic Spring Energy'),
(23, 'Optical Lensmaker Equation'),
(24, 'Thermal Expansion'),
(25, 'Mechanical Advantage');
INSERT INTO symbols (id, name, symbol) VALUES
(1, 'Velocity', 'v'),
(2, 'Acceleration', 'a'),
(3, 'Force', 'F'),
(4, 'Mass', 'm'),
(5, 'Time', 't'),
(6, 'Displacement', 's'),
(7, 'Momentum', 'p'),
(8, 'Work', 'W'),
(9, 'Power', 'P'),
(10, 'Wavelength', 'λ'),
(11, 'Frequency', 'f'),
(12, 'Density', 'ρ'),
(13, 'Electric Current', 'I'),
(14, 'Voltage', 'V'),
(15, 'Resistance', 'R'),
(16, 'Temperature', 'T');
INSERT INTO terms (id, word, meaning, favourite, recent) VALUES
(1, 'Acceleration', 'The rate of change of velocity with time, measured in m/s².', '0', '0'),
(2, 'Density', 'Mass per unit volume of a substance, measured in kg/m³.', '0', '0'),
(3, 'Energy', 'The capacity to do work, measured in joules (J).', '0', '0'),
(4, 'Friction', 'A force that opposes relative motion between two surfaces in contact.', '0', '0'),
(5, 'Frequency', 'The number of oscillations or cycles per second, measured in hertz (Hz).', '0', '0'),
(6, 'Gravity', 'The attractive force between masses. It gives objects weight.', '0', '0'),
(7, 'Inertia', 'The tendency of a body to resist any change in its state of rest or motion.', '0', '0'),
(8, 'Momentum', 'The product of mass and velocity of a body. It is a vector quantity.', '0', '0'),
(9, 'Power', 'The rate of doing work or transferring energy, measured in watts (W).', '0', '0'),
(10, 'Pressure', 'Force acting per unit area, measured in pascals (Pa).', '0', '0'),
(11, 'Resistance', 'Opposition of a conductor to the flow of electric current, measured in ohms.', '0', '0'),
(12, 'Velocity', 'The rate of change of displacement. It has both magnitude and direction.', '0', '0'),
(13, 'Wavelength', 'The distance between two successive crests or troughs of a wave.', '0', '0'),
(14, 'Work', 'Done when a force moves its point of application. Force × displacement along the force.', '0', '0');
INSERT INTO online_quiz (id, ques, op_1, op_2, op_3, op_4, answer, ref_id, update_click, update_id) VALUES
(1, 'What is the SI unit of force?', 'Joule', 'Newton', 'Watt', 'Pascal', 'Newton', '1', '0', 'None'),
(2, 'What is the SI unit of energy?', 'Joule', 'Watt', 'Newton', 'Volt', 'Joule', '1', '0', 'None'),
(3, 'What is the SI unit of power?', 'Joule', 'Ampere', 'Watt', 'Hertz', 'Watt', '1', '0', 'None'),
(4, 'What is the SI unit of pressure?', 'Newton', 'Pascal', 'Joule', 'Tesla', 'Pascal', '2', '0', 'None'),
(5, 'What is the SI unit of electric current?', 'Volt', 'Ohm', 'Coulomb', 'Ampere', 'Ampere', '2', '0', 'None'),
(6, 'What is the SI unit of frequency?', 'Hertz', 'Second', 'Metre', 'Decibel', 'Hertz', '2', '0', 'None'),
(7, 'The rate of change of velocity is called', 'Speed', 'Acceleration', 'Momentum', 'Displacement', 'Acceleration', '3', '0', 'None'),
(8, 'A car travels 100 m in 20 s. What is its average speed?', '2 m/s', '5 m/s', '20 m/s', '2000 m/s', '5 m/s', '3', '0', 'None'),
(9, 'Which of these is a vector quantity?', 'Speed', 'Mass', 'Velocity', 'Time', 'Velocity', '3', '0', 'None'),
(10, 'The slope of a distance-time graph gives', 'Acceleration', 'Speed', 'Force', 'Momentum', 'Speed', '4', '0', 'None'),
(11, 'The area under a velocity-time graph gives', 'Acceleration', 'Force', 'Displacement', 'Power', 'Displacement', '4', '0', 'None'),
(12, 'A body starts from rest with acceleration 2 m/s². What is its velocity after 5 s?', '2.5 m/s', '7 m/s', '10 m/s', '25 m/s', '10 m/s', '4', '0', 'None'),
(13, 'F = ma is a statement of Newton''s', 'First law', 'Second law', 'Third law', 'Law of gravitation', 'Second law', '5', '0', 'None'),
(14, 'The tendency of a body to resist a change in its state of motion is called', 'Inertia', 'Momentum', 'Friction', 'Impulse', 'Inertia', '5', '0', 'None'),
(15, 'A net force acts on a 2 kg mass giving it an acceleration of 3 m/s². What is the force?', '1.5 N', '5 N', '6 N', '9 N', '6 N', '5', '0', 'None'),
(16, '"Every action has an equal and opposite reaction" is Newton''s', 'First law', 'Second law', 'Third law', 'Law of cooling', 'Third law', '6', '0', 'None'),
(17, 'What is the momentum of a 4 kg body moving at 5 m/s?', '1.25 kg·m/s', '9 kg·m/s', '20 kg·m/s', '80 kg·m/s', '20 kg·m/s', '6', '0', 'None'),
(18, 'Impulse is equal to the change in', 'Kinetic energy', 'Momentum', 'Acceleration', 'Power', 'Momentum', '6', '0', 'None'),
(19, 'Friction always acts', 'Along the direction of motion', 'Opposite to the relative motion', 'Vertically upwards', 'Towards the centre', 'Opposite to the relative motion', '7', '0', 'None'),
(20, 'The coefficient of friction has', 'The unit newton', 'The unit N/m', 'The unit kg', 'No unit', 'No unit', '7', '0', 'None'),
(21, 'The normal force is 50 N and μₖ = 0.2. What is the kinetic friction force?', '2.5 N', '10 N', '25 N', '250 N', '10 N', '7', '0', 'None'),
(22, 'A 10 N force moves a box 3 m in its own direction. How much work is done?', '3.3 J', '13 J', '30 J', '300 J', '30 J', '8', '0', 'None'),
(23, 'What is the kinetic energy of a 2 kg mass moving at 3 m/s?', '3 J', '6 J', '9 J', '18 J', '9 J', '8', '0', 'None'),
(24, 'A 1 kg mass is raised 10 m (g = 10 m/s²). What potential energy does it gain?', '1 J', '10 J', '100 J', '1000 J', '100 J', '8', '0', 'None'),
(25, 'Power is the rate of doing', 'Work', 'Force', 'Acceleration', 'Displacement', 'Work', '9', '0', 'None'),
(26, 'A machine does 600 J of work in 30 s. What is its power?', '20 W', '570 W', '630 W', '18000 W', '20 W', '9', '0', 'None'),
(27, 'One horsepower is approximately equal to', '100 W', '500 W', '746 W', '1000 W', '746 W', '9', '0', 'None'),
(28, 'The acceleration due to gravity near the Earth''s surface is about', '1.6 m/s²', '9.8 m/s²', '12 m/s²', '98 m/s²', '9.8 m/s²', '10', '0', 'None'),
(29, 'The gravitational force between two masses varies as', 'The distance', 'The inverse of the distance', 'The inverse square of the distance', 'The square of the distance', 'The inverse square of the distance', '10', '0', 'None'),
(30, 'What is the SI unit of the gravitational constant G?', 'N·m²/kg²', 'N/kg', 'kg/m³', 'N·m', 'N·m²/kg²', '10', '0', 'None'),
(31, 'The centripetal acceleration of a body moving at speed v in a circle of radius r is', 'v/r', 'v²/r', 'vr', 'vr²', 'v²/r', '11', '0', 'None'),
(32, 'The centripetal force on a body in circular motion is directed', 'Away from the centre', 'Along the tangent', 'Towards the centre', 'Vertically downwards', 'Towards the centre', '11', '0', 'None'),
(33, 'In uniform circular motion, which quantity stays constant?', 'Velocity', 'Speed', 'Acceleration', 'Momentum', 'Speed', '11', '0', 'None'),
(34, 'Pressure is defined as', 'Force × area', 'Force / area', 'Mass / volume', 'Work / time', 'Force / area', '12', '0', 'None'),
(35, 'A force of 100 N acts on an area of 2 m². What is the pressure?', '50 Pa', '98 Pa', '102 Pa', '200 Pa', '50 Pa', '12', '0', 'None'),
(36, 'The pressure in a liquid increases with', 'Depth', 'Surface area', 'Volume of the container', 'Shape of the container', 'Depth', '12', '0', 'None'),
(37, 'The heat needed to raise the temperature of 1 kg of a substance by 1 K is its', 'Latent heat', 'Specific heat capacity', 'Heat capacity', 'Thermal conductivity', 'Specific heat capacity', '13', '0', 'None'),
(38, 'How much heat raises 2 kg of water by 10 °C? (c = 4200 J/kg°C)', '840 J', '8400 J', '42000 J', '84000 J', '84000 J', '13', '0', 'None'),
(39, 'Heat absorbed during a change of state at constant temperature is called', 'Specific heat', 'Latent heat', 'Radiant heat', 'Heat capacity', 'Latent heat', '13', '0', 'None'),
(40, '0 °C is equal to', '0 K', '100 K', '273.15 K', '373.15 K', '273.15 K', '14', '0', 'None'),
(41, 'At sea level, water boils at', '100 °F', '180 °F', '212 °F', '373 °F', '212 °F', '14', '0', 'None'),
(42, 'Absolute zero of temperature is', '0 °C', '0 K', '−100 °C', '273 K', '0 K', '14', '0', 'None'),
(43, 'At constant temperature, the pressure of a fixed mass of gas is', 'Directly proportional to its volume', 'Inversely proportional to its volume', 'Independent of its volume', 'Equal to its volume', 'Inversely proportional to its volume', '15', '0', 'None'),
(44, 'The ideal gas equation is', 'PV = nRT', 'P = nRTV', 'PT = nRV', 'V = nRP', 'PV = nRT', '15', '0', 'None'),
(45, 'Heat reaches the Earth from the Sun through space by', 'Conduction', 'Convection', 'Radiation', 'Evaporation', 'Radiation', '15', '0', 'None'),
(46, 'The SI unit of the linear expansivity α is', 'K', 'K⁻¹', 'm/K', 'J/K', 'K⁻¹', '16', '0', 'None'),
(47, 'Small gaps are left between railway rails to allow for', 'Rusting', 'Thermal expansion', 'Vibration', 'Drainage', 'Thermal expansion', '16', '0', 'None'),
(48, 'A 2 m rod with α = 1.2 × 10⁻⁵ K⁻¹ is heated by 50 K. By how much does it lengthen?', '0.12 mm', '0.6 mm', '1.2 mm', '12 mm', '1.2 mm', '16', '0', 'None'),
(49, 'A wave has frequency 50 Hz and wavelength 2 m. What is its speed?', '25 m/s', '52 m/s', '100 m/s', '200 m/s', '100 m/s', '17', '0', 'None'),
(50, 'Sound cannot travel through', 'Water', 'Steel', 'Air', 'A vacuum', 'A vacuum', '17', '0', 'None'),
(51, 'Waves in which the particles vibrate at right angles to the direction of travel are', 'Longitudinal', 'Transverse', 'Sound waves', 'Stationary', 'Transverse', '17', '0', 'None'),
(52, 'The speed of light in a vacuum is about', '3 × 10⁶ m/s', '3 × 10⁸ m/s', '3 × 10¹⁰ m/s', '343 m/s', '3 × 10⁸ m/s', '18', '0', 'None'),
(53, 'The speed of sound in air at room temperature is about', '34 m/s', '343 m/s', '3430 m/s', '3 × 10⁸ m/s', '343 m/s', '18', '0', 'None'),
(54, 'The pitch of a sound depends on its', 'Amplitude', 'Frequency', 'Speed', 'Loudness', 'Frequency', '18', '0', 'None'),
(55, 'Snell''s law relates the angle of incidence to the angle of', 'Reflection', 'Refraction', 'Diffraction', 'Polarisation', 'Refraction', '19', '0', 'None'),
(56, 'What is the power of a lens with a focal length of 0.5 m?', '0.5 D', '2 D', '5 D', '50 D', '2 D', '19', '0', 'None'),
(57, 'Short-sightedness (myopia) is corrected with a', 'Convex lens', 'Concave lens', 'Plane mirror', 'Prism', 'Concave lens', '19', '0', 'None'),
(58, '"The angle of incidence equals the angle of reflection" is the law of', 'Refraction', 'Reflection', 'Dispersion', 'Diffraction', 'Reflection', '20', '0', 'None'),
(59, 'A convex lens is also called a', 'Diverging lens', 'Converging lens', 'Plane lens', 'Cylindrical lens', 'Converging lens', '20', '0', 'None'),
(60, 'The splitting of white light into its colours by a prism is called', 'Reflection', 'Interference', 'Dispersion', 'Polarisation', 'Dispersion', '20', '0', 'None'),
(61, 'According to Ohm''s law, voltage V equals', 'I/R', 'IR', 'R/I', 'I²R', 'IR', '21', '0', 'None'),
(62, 'A 12 V supply is connected across a 4 Ω resistor. What current flows?', '0.33 A', '3 A', '16 A', '48 A', '3 A', '21', '0', 'None'),
(63, 'What is the SI unit of electrical resistance?', 'Volt', 'Ampere', 'Ohm', 'Watt', 'Ohm', '21', '0', 'None'),
(64, 'Two 6 Ω resistors are connected in series. What is the total resistance?', '3 Ω', '6 Ω', '12 Ω', '36 Ω', '12 Ω', '22', '0', 'None'),
(65, 'Two 6 Ω resistors are connected in parallel. What is the total resistance?', '3 Ω', '6 Ω', '12 Ω', '36 Ω', '3 Ω', '22', '0', 'None'),
(66, 'Electric power in terms of voltage V and current I is', 'V/I', 'VI', 'V + I', 'I/V', 'VI', '22', '0', 'None'),
(67, 'What is the SI unit of capacitance?', 'Henry', 'Farad', 'Tesla', 'Coulomb', 'Farad', '23', '0', 'None'),
(68, 'Two like electric charges', 'Attract each other', 'Repel each other', 'Do not interact', 'Cancel each other', 'Repel each other', '23', '0', 'None'),
(69, 'A 2 µF capacitor is charged to 10 V. What charge does it store?', '0.2 µC', '5 µC', '12 µC', '20 µC', '20 µC', '23', '0', 'None'),
(70, 'What is the SI unit of magnetic flux density?', 'Weber', 'Tesla', 'Henry', 'Gauss', 'Tesla', '24', '0', 'None'),
(71, 'A device that converts mechanical energy into electrical energy is a', 'Motor', 'Generator', 'Transformer', 'Battery', 'Generator', '24', '0', 'None'),
(72, 'Electromagnetic induction was discovered by', 'Isaac Newton', 'Michael Faraday', 'Georg Ohm', 'Albert Einstein', 'Michael Faraday', '24', '0', 'None'),
(73, 'The charge of an electron is about', '+1.6 × 10⁻¹⁹ C', '−1.6 × 10⁻¹⁹ C', '−9.1 × 10⁻³¹ C', '0 C', '−1.6 × 10⁻¹⁹ C', '25', '0', 'None'),
(74, 'The equation E = mc² relates', 'Mass and energy', 'Force and mass', 'Charge and energy', 'Speed and time', 'Mass and energy', '25', '0', 'None'),
(75, 'The nucleus of an atom contains', 'Electrons only', 'Protons and electrons', 'Protons and neutrons', 'Neutrons and electrons', 'Protons and neutrons', '25', '0', 'None');
